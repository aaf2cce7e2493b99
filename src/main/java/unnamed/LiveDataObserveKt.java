/*
 * Adapts a Block into an androidx Observer, registers it on the LiveData with the given lifecycle
 * holder as owner, and returns that same observer, which is the object LiveData.removeObserver
 * expects when unregistering it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Unit;

public final class LiveDataObserveKt {

	@DeprecatedApi(message = "This extension method is not required when using Kotlin 1.4. You should remove \"import androidx.lifecycle.observe\"")
	public static final <T> Observer<T> observe(LiveData<T> liveData, LifecycleHolder lifecycleHolder, Block<? super T, Unit> block) {
		Objects.requireNonNull(liveData);
		Objects.requireNonNull(lifecycleHolder);
		Objects.requireNonNull(block);
		Observer<T> observer = new Observer<T>() {
			@Override
			public final void onChanged(T t) {
				block.invoke(t);
			}
		};
		liveData.observe(lifecycleHolder, observer);
		return observer;
	}

}
