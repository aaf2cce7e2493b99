/*
 * Maps each int to the type TypeTable.DEFAULT reports for it; both constructors store nothing.
 */
package unnamed;

public final class TrackTypeFunction implements IntMapper.Getter {
    public TrackTypeFunction() {}

    @Override
    public final int get(int i) {
        return TypeTable.DEFAULT.getType(i);
    }

    public TrackTypeFunction(int i) {}
}
