package chocolate.mods.BD.city;

import java.util.Random;

public class Perlin {
	
	private long seed;
	private Random rand;
	private int frequency;
	
	/**
	 * octave is stored as the grid cell size in blocks; it must be nonzero or the divisions give
	 * infinity or NaN.
	 */
	public Perlin(long seed, int octave, Random rand){
		this.seed = seed;
		frequency = octave;
		this.rand = rand;
	}

	public double getNoiseLevelAtPosition(int x, int y){
		
		//1) Find the grid cell containing the coordinate, using Math.floor.
		
		int xmin = (int)Math.floor((double)x / frequency);
		int xmax = xmin + 1;
		
		int ymin = (int)Math.floor((double)y / frequency);
		int ymax = ymin + 1;		
				
		
		//2) Generate a random value for each cell corner
		//and cosine interpolate between them, first along x, then along y.
		//This gives a value between 0 and 1.
		return 
			cosineInterpolate(
					cosineInterpolate(
						(float)getRandomAtPosition(xmin,ymin), 
						(float)getRandomAtPosition(xmax,ymin), 
						(float)(x - (xmin * frequency)) / frequency
					), 
					cosineInterpolate(
						(float)getRandomAtPosition(xmin,ymax), 
						(float)getRandomAtPosition(xmax,ymax), 
						(float)(x - (xmin * frequency)) / frequency
					), 
					(y - ((float)ymin * frequency)) / frequency
				);		
	}
	
    private float cosineInterpolate(float a, float b, float x) {
    	// Cosine easing: x=0 gives f=0, x=0.5 gives 0.5, x=1 gives 1, so the result runs smoothly
    	// from a to b.
    	float f = (float)((1 - Math.cos(x * Math.PI)) * .5);
    	return a * (1 - f) + b * f;
    }
    
    private float linearInterpolate(float a, float b, float x){
    	return a * (1 - x) + b * x;
    }
	
    /**
     * Rebuilds the shared Random from the corner coordinates, so the same corner always yields the
     * same value. This also resets any state the caller's Random had.
     */
    private double getRandomAtPosition(int x, int y){
    	// Math.tan(seed) makes the seed part of the value; it is the same for every corner.
    	rand.setSeed((long)(10000 * (Math.sin(x) + Math.cos(y) + Math.tan(seed))));
    	return rand.nextDouble();
    }
    
}
