package chocolate.mods.BD.builder;

import java.util.Random;

/**
 * Value noise in three dimensions, as city.builder.Perlin does in two: random values in 0..1 at the
 * corners of cells of side frequency, blended with cosine weights along x, then y, then z.
 */
public class Perlin3D
{

    private long seed;
    private Random rand;
    private int frequency;

    public Perlin3D(long seed, int octave, Random random)
    {
        this.seed = seed;
        this.frequency = octave;
        this.rand = random;
    }

    public float getNoiseAt(int x, int y, int z)
    {
        // floor, not integer division, puts negative coordinates in the cell below. For example, x
        // -1 with frequency 8 gives xmin -1 and fx 0.875.
        int xmin = (int) Math.floor((double) x / (double) frequency);
        int ymin = (int) Math.floor((double) y / (double) frequency);
        int zmin = (int) Math.floor((double) z / (double) frequency);

        // frequency is the cell side in blocks, so it must be above 0.
        float fx = (x - xmin * frequency) / (float) frequency;
        float fy = (y - ymin * frequency) / (float) frequency;
        float fz = (z - zmin * frequency) / (float) frequency;

        float[] layer = new float[2];
        for (int k = 0; k < 2; k++)
        {
            layer[k] = cosineInterpolate(
                    cosineInterpolate(getRandomAtPosition(xmin, ymin, zmin + k), getRandomAtPosition(xmin + 1, ymin, zmin + k), fx),
                    cosineInterpolate(getRandomAtPosition(xmin, ymin + 1, zmin + k), getRandomAtPosition(xmin + 1, ymin + 1, zmin + k), fx),
                    fy);
        }
        return cosineInterpolate(layer[0], layer[1], fz);
    }

    private float cosineInterpolate(float a, float b, float x)
    {
        // The weight is 0 at x 0, 0.5 at 0.5 and 1 at 1, and it flattens near the ends, so the
        // noise has no kinks at corners.
        float f = (float) ((1.0 - Math.cos(x * Math.PI)) * 0.5);
        return a * (1 - f) + b * f;
    }

    private float getRandomAtPosition(int x, int y, int z)
    {
        // The same corner always gives the same value for a given seed.
        rand.setSeed((long) ((double) 10000
                * (Math.sin((double) x) + Math.cos((double) y) + Math.sin((double) z * 1.7D) + Math.tan((double) seed))));

        return rand.nextFloat();
    }

}
