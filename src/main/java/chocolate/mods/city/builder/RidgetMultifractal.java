/*
 * Turns 2D world coordinates into a terrain height: it scales them by hScale, samples smoothed
 * lattice noise, folds each sample through ridge() and sums octaves. The sum is then negated and
 * multiplied by vScale. ridgedMF drives interpolatedNoise, which cosine-blends four hashed lattice
 * values from noise(). Both constructors set lacunarity, gain, offset and numberOfOctaves to 1, so
 * only one octave is summed unless those package-private fields are changed before calling.
 */
package chocolate.mods.city.builder;

public class RidgetMultifractal
{
    float lacunarity;
    float gain;
    float offset;
    int numberOfOctaves;
    public float hScale = 0.004F;
    public float vScale = 1.8F;
    
    public RidgetMultifractal() 
    {
        lacunarity = 1;
        gain = 1;
        offset = 1;
        numberOfOctaves = 1;
    }

    public RidgetMultifractal(float scale)
    {
        lacunarity = 1;
        gain = 1;
        offset = 1;
        numberOfOctaves = 1;
        hScale = scale;
    }
    
    /**
     * With the default settings the result is -(0.5 * (1 - |n|)^2) * vScale. n stays within [-1,
     * 1], so for vScale 1.8 the value lies between -0.9 and 0.
     */
    public float ridgedMF(double x, double z)
    {
        double sum = 0.0d;
        float amplitude = 0.5f;
        float frequency = 1.0f;
        double prev = 1.0d;
        int octaves = numberOfOctaves;
        x *= hScale;
        z *= hScale;
        for(int i = 0; i < octaves; i++){
        	double n = ridge(interpolatedNoise((float)(x * frequency), (float)(z * frequency)), offset);
        	// prev starts at 1, and after that each octave is weighted by the previous octave's
        	// ridge value.
        	sum += n * amplitude * prev;
        	prev = n;
        	frequency *= lacunarity;
        	amplitude *= gain;
        }
        return (float)-sum * vScale;
    }

    /**
     * Folds around zero and squares the distance from offset. For example, h = -0.25 with offset 1
     * gives 1 - 0.25 = 0.75, and 0.75 squared is 0.5625.
     */
    public double ridge(double h, float offset)
    {
        h = Math.abs(h);
        h = offset - h;
        h *= h;
        return h;
    }

	/**
	 * Hashes the lattice point using int arithmetic that wraps on overflow. Masking to 31 bits and
	 * dividing by 2^30 keeps the result in (-1, 1].
	 */
	public float noise(int x, int y) {
	        int n = x + y * 57;
	        n = (n << 13) ^ n;
	        return 1.0f - ((n * (n * n * 15731 + 789221) + 1376312589) & 0x7fffffff)/ 1073741824.0f;  
	}

	private float interpolatedNoise(float x, float y) {
	    // Math.floor, rather than a cast, sends negative inputs to the lower cell: x = -0.25 gives
	    // cell -1 with fraction 0.75.
	    int integer_X = (int)Math.floor( x );
	    float fractional_X = x - integer_X;
	
	    int integer_Y = (int)Math.floor( y );
	    float fractional_Y = y - integer_Y;
	
	    float v1 = noise(integer_X, integer_Y);
	    float v2 = noise(integer_X + 1, integer_Y);
	    float v3 = noise(integer_X, integer_Y + 1);
	    float v4 = noise(integer_X + 1, integer_Y + 1);
	
	    float i1 = interpolate(v1 , v2 , fractional_X);
	    float i2 = interpolate(v3 , v4 , fractional_X);
	
	    return interpolate(i1 , i2 , fractional_Y);  //BiCosine interpolation!
	}
	
	private float interpolate(float a, float b, float x) {
	    // The cosine weight f runs from 0 to 1 as x does: x = 0 returns a, x = 0.5 gives f = 0.5,
	    // and x = 1 returns b.
	    float ft = x * 3.1415927f;
	    float f = (float)((1 - Math.cos(ft))* 0.5f);
	    return  a*(1-f) + b*f;
	}
    
}
