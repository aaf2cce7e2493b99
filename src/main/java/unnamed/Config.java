/*
 * Holds an immutable set of six booleans: five grouped in Flags and one in Toggle, built through a
 * mutable Builder. newBuilder returns a Builder with preset defaults, and its setters return that
 * same Builder so calls can be chained. build copies the current fields into a new Config, whose
 * constructor splits them between the two nested holders. Because Toggle and Flags are inner
 * classes, each instance is tied to the Config that created it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Config {
    public final Toggle toggle;
    public final Flags flags;

    public Toggle getToggle() {
        return this.toggle;
    }

    public Flags getFlags() {
        return this.flags;
    }

    /**
     * Splits the arguments by position: the first five go into Flags and the sixth into Toggle, so
     * swapping arguments silently moves a setting to the other holder.
     */
    public Config(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean value) {
        this.flags = new Flags(first, second, third, fourth, fifth);
        this.toggle = new Toggle(value);
    }

    /**
     * Ignores the marker argument and delegates to the six-argument constructor.
     */
    public Config(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean value, DefaultConstructorMarker $constructor_marker) {
        this(first, second, third, fourth, fifth, value);
    }

    /**
     * Each call returns a fresh Builder, so builders are not shared between callers.
     */
    public static final Builder newBuilder() {
        return new Builder();
    }

    /**
     * As a non-static inner class, each instance needs an enclosing Config, which the Config
     * constructor supplies implicitly.
     */
    public final class Toggle {
        public final boolean value;

        public final boolean getValue() {
            return this.value;
        }

        public Toggle(boolean value) {
            this.value = value;
        }

        public Toggle(boolean value, DefaultConstructorMarker $constructor_marker) {
            this(value);
        }
    }

    public final class Flags {
        public final boolean first;
        public final boolean second;
        public final boolean third;
        public final boolean fourth;
        public final boolean fifth;

        public final boolean getFirst() {
            return this.first;
        }

        public final boolean getSecond() {
            return this.second;
        }

        public final boolean getThird() {
            return this.third;
        }

        public final boolean getFourth() {
            return this.fourth;
        }

        public final boolean getFifth() {
            return this.fifth;
        }

        public Flags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
        }

        public Flags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, DefaultConstructorMarker $constructor_marker) {
            this(first, second, third, fourth, fifth);
        }
    }

    public static class Builder {
        /**
         * Defaults when no setter is called: first, fourth and fifth start true, while second,
         * third and value start false. So newBuilder().build() yields flags true, false, false,
         * true, true and toggle false.
         */
        public boolean first = true;
        public boolean second;
        public boolean third;
        public boolean fourth = true;
        public boolean fifth = true;
        public boolean value;

        public Builder() {
        }

        public Builder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Builder setFirst(boolean first) {
            this.first = first;
            return this;
        }

        public final Builder setSecond(boolean second) {
            this.second = second;
            return this;
        }

        public final Builder setThird(boolean third) {
            this.third = third;
            return this;
        }

        public final Builder setFourth(boolean fourth) {
            this.fourth = fourth;
            return this;
        }

        public final Builder setFifth(boolean fifth) {
            this.fifth = fifth;
            return this;
        }

        /**
         * Reads the fields at call time, so later setter calls do not change Configs already
         * built, and one Builder can produce several Configs.
         */
        public final Config build() {
            return new Config(this.first, this.second, this.third, this.fourth, this.fifth, this.value);
        }

        public final Builder setValue(boolean value) {
            this.value = value;
            return this;
        }
    }
}
