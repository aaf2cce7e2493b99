/*
 * Holds viewing-condition parameters in final fields, all derived once by fromXyz from a white
 * point in XYZ, an adapting luminance, a background lightness, a surround value and a discounting
 * flag. fromXyz passes the white point through ColorMath.camMatrix, computes per-channel gains and
 * compressed responses, and hands the results to the constructor. STANDARD is built the same way
 * in the static initializer, so ColorMath must be usable when this class loads.
 */
package unnamed;

public final class CamAppearance {
   public static final CamAppearance STANDARD;
   public final float backgroundRatio;
   public final float chroma;
   public final float surroundInduction;
   public final float backgroundInduction;
   public final float hueFactor;
   public final float surroundFactor;
   public final float[] rgbD;
   public final float adaptationFactor;
   public final float fourthRootAdaptation;
   public final float nonlinearityZ;

   public CamAppearance(float backgroundRatio, float chroma, float surroundInduction, float backgroundInduction, float hueFactor, float surroundFactor, float[] rgbD, float adaptationFactor, float fourthRootAdaptation, float nonlinearityZ) {
      this.backgroundRatio = backgroundRatio;
      this.chroma = chroma;
      this.surroundInduction = surroundInduction;
      this.backgroundInduction = backgroundInduction;
      this.hueFactor = hueFactor;
      this.surroundFactor = surroundFactor;
      this.rgbD = rgbD;
      this.adaptationFactor = adaptationFactor;
      this.fourthRootAdaptation = fourthRootAdaptation;
      this.nonlinearityZ = nonlinearityZ;
   }

   // Derives the viewing-condition parameters from a white point, the adapting luminance,
   // the background lightness and the surround.
   public static CamAppearance fromXyz(float[] xyz, float adaptingLuminance, float backgroundLstar, float surround, boolean discounting) {
      float[][] matrix = ColorMath.camMatrix;
      // Each row of camMatrix times the white point gives one channel response, and every later
      // gain divides by these.
      float rA = matrix[0][0] * xyz[0] + matrix[0][1] * xyz[1] + matrix[0][2] * xyz[2];
      float gA = matrix[1][0] * xyz[0] + matrix[1][1] * xyz[1] + matrix[1][2] * xyz[2];
      float bA = matrix[2][0] * xyz[0] + matrix[2][1] * xyz[1] + matrix[2][2] * xyz[2];
      // Surround 2 gives fSurround 1.0 and the upper branch with fraction 1.0; surround 0 gives
      // 0.8 and the lower branch with fraction 0.
      float fSurround = 0.8F + surround / 10.0F;
      float hueFactor = fSurround >= 0.9
         ? ColorMath.lerp(0.59F, 0.69F, (fSurround - 0.9F) * 10.0F)
         : ColorMath.lerp(0.525F, 0.59F, (fSurround - 0.8F) * 10.0F);
      float adaptationDegree;
      // Discounting forces full adaptation; otherwise the degree grows with adaptingLuminance and
      // is scaled by fSurround, then clamped to 0 through 1.
      if (discounting) {
         adaptationDegree = 1.0F;
      } else {
         adaptationDegree = (1.0F - (float)Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * fSurround;
      }

      if (adaptationDegree > 1.0) {
         adaptationDegree = 1.0F;
      } else if (adaptationDegree < 0.0) {
         adaptationDegree = 0.0F;
      }

      // Each gain blends 100/channel with 1 by the degree: degree 1 and rA 95 give about 1.053,
      // and degree 0 gives 1.
      float rGain = adaptationDegree * (100.0F / rA) + 1.0F - adaptationDegree;
      float gGain = adaptationDegree * (100.0F / gA) + 1.0F - adaptationDegree;
      float bGain = adaptationDegree * (100.0F / bA) + 1.0F - adaptationDegree;
      float[] rgbD = new float[]{rGain, gGain, bGain};
      // fAdaptation is 1/(5L+1) to the fourth power, and it weights L itself against the cube root
      // of 5L.
      float fAdaptation = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      fAdaptation = fAdaptation * fAdaptation * fAdaptation * fAdaptation;
      float fAdaptation55 = 0.1F * (1.0F - fAdaptation) * (1.0F - fAdaptation);
      float adaptationFactor = fAdaptation55 * (float)Math.cbrt(5.0 * adaptingLuminance) + fAdaptation * adaptingLuminance;
      // A zero xyz[1] makes this ratio infinite or NaN, which spreads into every value derived
      // from it.
      float backgroundRatio = ColorMath.toLuminance(backgroundLstar) / xyz[1];
      float nonlinearityZ = (float)Math.sqrt(backgroundRatio) + 1.48F;
      float backgroundInduction = 0.725F / (float)Math.pow(backgroundRatio, 0.2);
      // Each adapted channel is compressed by a 0.42 power and then by 400x/(x+27.13); chroma
      // weights the results 2 : 1 : 0.05.
      float[] rgbAFactors = new float[]{(float)Math.pow(adaptationFactor * rgbD[0] * rA / 100.0, 0.42), (float)Math.pow(adaptationFactor * rgbD[1] * gA / 100.0, 0.42), (float)Math.pow(adaptationFactor * rgbD[2] * bA / 100.0, 0.42)};
      float[] rgbA = new float[]{400.0F * rgbAFactors[0] / (rgbAFactors[0] + 27.13F), 400.0F * rgbAFactors[1] / (rgbAFactors[1] + 27.13F), 400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};
      float chroma = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * backgroundInduction;
      return new CamAppearance(backgroundRatio, chroma, backgroundInduction, backgroundInduction, hueFactor, fSurround, rgbD, adaptationFactor, (float)Math.pow(adaptationFactor, 0.25), nonlinearityZ);
   }

   /**
    * Returns the stored array itself, so writing into it changes this instance.
    */
   public float[] getRgbD() {
      return this.rgbD;
   }

   public float getAdaptationFactor() {
      return this.adaptationFactor;
   }

   public float getBackgroundInduction() {
      return this.backgroundInduction;
   }

   public float getSurroundInduction() {
      return this.surroundInduction;
   }

   public float getSurroundFactor() {
      return this.surroundFactor;
   }

   public float getNonlinearityZ() {
      return this.nonlinearityZ;
   }

   public float getFourthRootAdaptation() {
      return this.fourthRootAdaptation;
   }

   public float getHueFactor() {
      return this.hueFactor;
   }

   public float getBackgroundRatio() {
      return this.backgroundRatio;
   }

   public float getChroma() {
      return this.chroma;
   }

   static {
      STANDARD = fromXyz(ColorMath.whiteReference, (float)(ColorMath.toLuminance(50.0F) * 63.66197723675813 / 100.0), 50.0F, 2.0F, false);
   }
}
