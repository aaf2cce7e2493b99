package unnamed;

/**
 * Only a contract; implementations define the curve, enablement, formatting and duration.
 */
public interface AnimCurve {
   float applyCurve(float input);

   float getInterpolation(float input);

   boolean isEnabled();

   String formatWith(String text, float value);

   float getDuration();
}
