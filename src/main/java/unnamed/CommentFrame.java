/*
 * Value object for an ID3 comment frame with identifier COMM that holds a language, a description
 * and a text. Equality and hashing both use exactly these three fields, and each field may be
 * null.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {

  public static final String ID = "COMM";
  public final String language;
  public final String description;
  public final String text;


  public CommentFrame(String language, String description, String text) {
    super(ID);
    this.language = language;
    this.description = description;
    this.text = text;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The class is final, so this exact-class test only accepts other CommentFrame instances.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    CommentFrame otherComment = (CommentFrame) other;
    return Objects.equals(description, otherComment.description)
        && Objects.equals(language, otherComment.language)
        && Objects.equals(text, otherComment.text);
  }

  @Override
  public int hashCode() {
    // Uses the usual 17/31 accumulation over the same fields that equals compares, with null
    // counting as 0, so equal frames hash alike.
    int result = 17;
    result = 31 * result + (language != null ? language.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // id comes from the superclass, and the constructor sets it to COMM.
    return id + ": language=" + language + ", description=" + description + ", text=" + text;
  }
}
