/*
 * Two-dimensional value noise: the plane is split into square cells frequency units wide, and each
 * corner gets a pseudo-random value in [0, 1) that depends only on its coordinates and seed. A
 * point's value is a cosine blend of its cell's four corners, first along x, then along y. Each
 * corner lookup reseeds the supplied Random, overwriting that object's state.
 */
package chocolate.mods.city.builder;

import java.util.Random;

public class Perlin
{

    private long seed;
    private Random rand;
    private int frequency;

    public Perlin(long seed, int octave, Random random)
    {

        this.seed = seed;
        this.frequency = octave;
        this.rand = random;
    }

    public double getNoiseLevelAtPosition(int x, int y)
    {
        // floor keeps negative inputs in the right cell: with frequency 4, x = 6 gives cell 1 and
        // fraction 0.5, while x = -1 gives cell -1 and fraction 0.75. frequency must be nonzero.
        int xmin = (int) Math.floor((double) x / (double) frequency);
        int xmax = (xmin + 1);

        int ymin = (int) Math.floor((double) y / (double) frequency);
        int ymax = (ymin + 1);

        float noiseToReturn = cosineInterpolate(
                cosineInterpolate((float) getRandomAtPosition(xmin, ymin), (float) getRandomAtPosition(xmax, ymin),
                        (float) ((x - (xmin * frequency)) / (float) frequency)),
                cosineInterpolate((float) getRandomAtPosition(xmin, ymax), (float) getRandomAtPosition(xmax, ymax),
                        (float) ((x - (xmin * frequency)) / (float) frequency)),
                ((y - ((float) ymin * frequency)) / (float) frequency));

        return noiseToReturn;
    }

    private float cosineInterpolate(float a, float b, float x)
    {
        // Maps fraction 0..1 to a weight that eases in and out; at 0.5 the weight is (1 -
        // cos(π/2)) / 2 = 0.5.
        float f = (float) ((1.0 - Math.cos(x * Math.PI)) * 0.5);
        return a * (1 - f) + b * f;
    }

    private float linearInterpolate(float a, float b, float x)
    {
        float f = x;
        return a * (1 - f) + b * f;
    }

    private double getRandomAtPosition(int x, int y)
    {

        // The seed is 10000 times (sin x + cos y + tan seed), truncated to long, so the same
        // corner always yields the same value.
        rand.setSeed((long) ((double) 10000
                * (Math.sin((double) x) + Math.cos((double) y) + Math.tan((double) seed))));

        return rand.nextDouble();
    }

}
