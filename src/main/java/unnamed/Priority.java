/*
 * Models a priority as a final int level, with two subclasses whose no-argument constructors
 * choose levels 1 and 2, plus shared constants.
 */
package unnamed;

public abstract class Priority{
    public final int level;

    public Priority(int level){
        this.level = level;
    }

    /**
     * The marker is ignored, so this behaves like Priority(int).
     */
    public Priority(int level, ConstructorMarker marker){
        this(level);
    }

    public final int getLevel() {
        return level;
    }

    public static final class MediumPriority extends Priority{

        public MediumPriority(){
            super(1);
        }

        public MediumPriority(int level){
            super(level);
        }

    }

    public static final class HighPriority extends Priority{

        public HighPriority(){
            super(2);
        }

        public HighPriority(int level){
            super(level);
        }

    }

    public static final class Holder{
        public Holder(){
        }

        public Holder(ConstructorMarker marker){
        }

        public Holder(int marker){
        }
    }

    /**
     * LOW is a Holder rather than a Priority, so it has no level and cannot stand where a Priority
     * is expected.
     */
    public static final Holder LOW = new Holder(0);
    public static final Priority MEDIUM = new MediumPriority(1);
    public static final Priority HIGH = new HighPriority(2);

}
