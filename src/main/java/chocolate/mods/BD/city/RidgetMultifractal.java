/*
 * Produces a height-like value for a 2D point. Coordinates are scaled by hScale, and hashed
 * integer-lattice noise is cosine-interpolated between the four surrounding corners. The result is
 * then folded by ridge, summed over octaves and scaled by -vScale.
 */
package chocolate.mods.BD.city;

public class RidgetMultifractal {

    float lacunarity = 1;
    float gain = 1;
    float offset = 1.0f;
    int numberOfOctaves = 1;
    public float hScale = 0.004f;
    public float vScale = 1.8f;

    public RidgetMultifractal() {
        
    }
    
    public RidgetMultifractal(float scale) {
        hScale = scale;
    }
    
    /**
     * With the default one octave, lacunarity and gain at 1, and offset 1, noise in [-1, 1] gives
     * ridge in [0, 1]. Multiplied by amplitude 0.5 and vScale 1.8 and negated, the result lies in
     * [-0.9, 0].
     */
    public float ridgedMF(double x_, double z_){
        
        double sum = 0;
        float amplitude = 0.5f;
        float frequency = 1f;
        double prev = 1.0f;
        int octaves = numberOfOctaves;

        x_ = x_ * hScale;
        z_ = z_ * hScale;
        
        for(int i = 0; i < octaves; i++) {
            double n = ridge(interpolatedNoise((float) (x_ * frequency), (float) (z_ * frequency)), offset);
            // Each octave is weighted by the previous octave's value, so a low octave damps the
            // next one.
            sum += n * amplitude * prev;
            prev = n;
            frequency *= lacunarity;
            amplitude *= gain;
        }

        return -(float) sum * vScale;
    }

    public double ridge(double h, float offset) {
        h = Math.abs(h);     
        h = offset - h;      
        h = h * h;          
        return h;
    }
    
    public float noise(int x, int z){
        int n = x + z * 57;
       	n = (n << 13) ^ n;
       	// The int arithmetic wraps on overflow, and masking with Integer.MAX_VALUE clears the sign
       	// bit, so the quotient is at most 2 and the result lies in [-1, 1].
       	return (1.0f - (((n * (n * n * 15731 + 789221) + 1376312589) & Integer.MAX_VALUE) / 1073741824.0f));
    }
    
    private float interpolatedNoise(float x, float y) {          
        
        //Find the unit that this point falls into.
        int integer_X = (int)Math.floor(    x );
        float fractional_X = x - integer_X;

        int integer_Y = (int)Math.floor(    y );
        float fractional_Y = y - integer_Y;

        //Get the noise for the 4 corners of the current unit.
        float v1 = noise(integer_X,integer_Y);
        float v2 = noise(integer_X + 1,integer_Y);
        float v3 = noise(integer_X,integer_Y + 1);
        float v4 = noise(integer_X + 1,  integer_Y + 1);

        //Interpolate between the values.
        float i1 = interpolate(v1, v2 , fractional_X);
        float i2 = interpolate(v3, v4 , fractional_X);	

        //Interpolate between the values.
        return interpolate(i1 , i2 , fractional_Y);
    }    
    
    private float interpolate(float a, float b, float x) {
        float ft = x * 3.1415927f;
    	float f = (float)((1 - Math.cos(ft)) * 0.5);
    	return a * (1 - f) + b * f;
    }
}
