/*
 * Returns one angle per satellite menu sub item within the total degree.
 */
package com.common.satellitemenu;

public interface IDegreeProvider {
	/**
	 * 
	 * @param SubItemCount subItem count
	 * @param totalDegree SAS expand total degree
	 */
	public float[] getDegrees(int SubItemCount,float totalDegree);
}
