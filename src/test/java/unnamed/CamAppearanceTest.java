/*
 * Checks the conversion from lightness to relative luminance and the factors that
 * CamAppearance.STANDARD derives from its viewing conditions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CamAppearanceTest {
    @Test
    public void luminanceOfLightness() {
        // L* of 50 gives a luminance of about 18.418 on a 0–100 scale.
        assertEquals(18.418f, ColorMath.toLuminance(50f), 0.001f);
        assertEquals(100f, ColorMath.toLuminance(100f), 0.001f);
        // Below L* 8 the linear segment applies.
        assertEquals(0.8856f, ColorMath.toLuminance(8f), 0.0001f);
    }

    @Test
    public void standardViewingConditions() {
        CamAppearance standard = CamAppearance.STANDARD;
        // The background ratio is the L* 50 luminance divided by 100.
        assertEquals(0.18418f, standard.getBackgroundRatio(), 0.0001f);
        assertEquals(1.0f, standard.getSurroundFactor(), 0.0001f);
        assertEquals(0.69f, standard.getHueFactor(), 0.0001f);
        // The nonlinearity z is 1.48 plus the square root of the background ratio.
        assertEquals(1.48f + (float) Math.sqrt(0.18418), standard.getNonlinearityZ(), 0.0001f);
        assertEquals(0.3884f, standard.getAdaptationFactor(), 0.0005f);
        assertEquals(1.0169f, standard.getBackgroundInduction(), 0.0005f);
    }
}
