/*
 * Spreads count angles evenly from 0. For example, count 4 with range 180 gives 0, 45, 90 and 135.
 */
package com.common.satellitemenu;

public class DefaultDegreeProvider implements IDegreeProvider {

	@Override
	public float[] getDegrees(int count, float range) {
		if(count<1){
			return new float[]{};
		}else{
			float[] degrees = new float[count];
			float perDegree=range/count;
			for(int i=0,len=degrees.length;i<len;i++){
				if(i!=0){
					degrees[i]=i*perDegree;
				}else{
					degrees[i]=0;
				}
			}
			return degrees;
		}
	}
	
}
