package unnamed;

public final class DefaultBuffer extends BaseBuffer {
   /**
    * Every instance passes 0 to the BaseBuffer constructor.
    */
   public DefaultBuffer() {
      super(0);
   }
}
