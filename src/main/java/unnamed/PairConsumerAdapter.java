/*
 * Adapts PairSink.put to the BiConsumer interface; both constructors do nothing, the int argument
 * being ignored.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class PairConsumerAdapter implements BiConsumer<PairSink.Pair2, Object> {
	public PairConsumerAdapter() {
	}

	public PairConsumerAdapter(int ignored) {
	}

	@Override
	public final void accept(PairSink.Pair2 mb, Object v) {
		PairSink.put(mb, v);
	}
}
