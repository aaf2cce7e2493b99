package unnamed;

/**
 * The tag of a YAML node, such as "tag:yaml.org,2002:str": names the node's type.
 */
public final class Tag {
    public final String value;

    public Tag(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Tag && value.equals(((Tag) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
