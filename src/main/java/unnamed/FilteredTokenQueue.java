/*
 * Pulls tokens from a queue while diverting comment tokens whose line type matches a filter into
 * comment records. filterNext passes through a non-matching token, otherwise records it, then
 * consumes each matching comment at the queue head; nextToken then polls the queue. drainCollected
 * hands over the records. A second constructor reads from a state holder through a queue
 * supporting only poll and peek.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public class FilteredTokenQueue {
	public final Queue<Token> pending;
	public final LineType[] filters;
	public List<CommentRecord> collected;
	{
		collected = new ArrayList<>();
	}

	public FilteredTokenQueue(Queue<Token> pending, LineType... filters) {
		this.pending = pending;
		this.filters = filters;
	}

	public Token nextToken(Token propagate) {
		Token result = filterNext(propagate);
		if (result != null) return result;
		return pending.poll();
	}
	public final boolean isFilteredComment(Token t) {
		// Null, as from an empty queue's peek, counts as unfiltered, which ends the loop in
		// filterNext.
		if (t == null || !t.hasType(Token.TokenType.Comment)) return false;
		CommentToken c = (CommentToken) t;
		for (LineType filter : filters) {
			if (c.lineType == filter) return true;
		}
		return false;
	}

	public List<CommentRecord> drainCollected() {
		try {
			return collected;
		} finally {
			collected = new ArrayList<>();
		}
	}

	public Token filterNext(Token t) {
		if (t != null) {
			if (!isFilteredComment(t)) return t;
			collected.add(new CommentRecord((CommentToken) t));
		}

		Token next;
		while (isFilteredComment(pending.peek())) {
			next = pending.poll();
			collected.add(new CommentRecord((CommentToken) next));
		}

		return null;
	}

	public boolean hasCollected() { return !collected.isEmpty(); }

	public FilteredTokenQueue flush() {
		filterNext(null);
		return this;
	}

	public FilteredTokenQueue(SessionStateHolder stateHolder, LineType... filters) {
		// Read-only queue view backed by the state holder
		pending = new AbstractQueue<Token>() {
			@Override
			public Token poll() {
				return stateHolder.getState();
			}

			@Override
			public Iterator<Token> iterator() {
				throw new UnsupportedOperationException();
			}

			@Override
			public Token peek() {
				return stateHolder.getCurrentState();
			}

			@Override
			public boolean offer(Token token) {
				throw new UnsupportedOperationException();
			}

			@Override
			public int size() {
				throw new UnsupportedOperationException();
			}
		};
		this.filters = filters;
	}
}
