/*
 * Value object holding an alternate group id as an Mp4 box attribute. Two instances are equal
 * exactly when their ids match, and the id itself serves as the hash code.
 */
package unnamed;

public final class Mp4AlternateGroup implements Mp4Box.Mp4Attribute {
   public final int groupId;

   public Mp4AlternateGroup(int groupId) {
      this.groupId = groupId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Mp4AlternateGroup)) {
         return false;
      } else {
         return this.groupId == ((Mp4AlternateGroup)other).groupId;
      }
   }

   @Override
   public int hashCode() {
      return this.groupId;
   }

   @Override
   public String toString() {
      return "Mp4AlternateGroup: " + this.groupId;
   }
}
