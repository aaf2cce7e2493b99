/*
 * Helpers for building styled text: each styling method notes the builder's current length, runs
 * the caller's action, which is expected to append text, and then attaches its span to exactly the
 * range that action appended. Because a nested call sets its span inside the outer action, both
 * spans end up covering the same text, as in bold wrapping italic. buildSpanned starts from an
 * empty builder and returns an immutable copy of the result.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import kotlin.Unit;

public final class SpannableBuilderKt {
    public static final SpannableStringBuilder strikethrough(SpannableStringBuilder builder, Block<? super SpannableStringBuilder, Unit> builderAction) {
        // The getClass calls act as null checks: a null builder or action throws
        // NullPointerException before any span is created or text appended.
        builder.getClass();
        builderAction.getClass();
        StrikethroughSpan span = new StrikethroughSpan();
        // The start is read before the action runs so the span covers only new text; with "ab"
        // already present (start 2) and "cd" appended, the span covers 2 to 4.
        int start = builder.length();
        builderAction.invoke(builder);
        // SPAN_INCLUSIVE_EXCLUSIVE: text later inserted at start joins the
        // span, but text appended at its end does not. An action that appends nothing leaves a
        // zero-length span.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Entry point for the nested helpers: the action receives a fresh empty builder and calls
     * strikethrough, bold and the others on it.
     */
    public static final SpannedString buildSpanned(Block<? super SpannableStringBuilder, Unit> builderAction) {
        builderAction.getClass();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builderAction.invoke(builder);
        // SpannedString copies the text and spans, so later edits to the builder cannot change the
        // returned value.
        return new SpannedString(builder);
    }

    public static final SpannableStringBuilder relativeSize(SpannableStringBuilder builder, float proportion, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        // The proportion scales the text relative to its surrounding size; 1.5f renders the
        // appended text at 150 percent, 0.5f at half.
        RelativeSizeSpan span = new RelativeSizeSpan(proportion);
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Applies several caller-supplied span objects to one appended range, so each span covers the
     * same start and end.
     */
    public static final SpannableStringBuilder applySpans(SpannableStringBuilder builder, Object[] spans, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        spans.getClass();
        builderAction.getClass();
        int start = builder.length();
        builderAction.invoke(builder);
        // An empty spans array still runs the action and appends its text, but attaches no span to
        // it.
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static final SpannableStringBuilder italic(SpannableStringBuilder builder, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        // Typeface.ITALIC selects the italic style; bold below differs only by using
        // Typeface.BOLD.
        StyleSpan span = new StyleSpan(Typeface.ITALIC);
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final SpannableStringBuilder underline(SpannableStringBuilder builder, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        UnderlineSpan span = new UnderlineSpan();
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final SpannableStringBuilder subscript(SpannableStringBuilder builder, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        SubscriptSpan span = new SubscriptSpan();
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final SpannableStringBuilder foregroundColor(SpannableStringBuilder builder, int color, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        // The color is a packed ARGB int, so its alpha byte controls transparency of the appended
        // text.
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final SpannableStringBuilder superscript(SpannableStringBuilder builder, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        SuperscriptSpan span = new SuperscriptSpan();
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final SpannableStringBuilder bold(SpannableStringBuilder builder, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Unlike the fixed-style helpers, the caller supplies the span object itself, so any span type
     * can be attached to the appended range.
     */
    public static final SpannableStringBuilder span(SpannableStringBuilder builder, Object span, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        span.getClass();
        builderAction.getClass();
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final SpannableStringBuilder backgroundColor(SpannableStringBuilder builder, int color, Block<? super SpannableStringBuilder, Unit> builderAction) {
        builder.getClass();
        builderAction.getClass();
        // Same pattern as foregroundColor, but the color fills behind the appended characters
        // rather than tinting the glyphs.
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        int start = builder.length();
        builderAction.invoke(builder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
