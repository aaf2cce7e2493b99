package unnamed;

/**
 * Only a contract; implementations define the curve, its velocity, when it stops and its debug text.
 */
public interface AnimCurve {
   float getVelocity(float input);

   float getInterpolation(float input);

   boolean isStopped();

   String formatWith(String text, float value);

   float getVelocity();
}
