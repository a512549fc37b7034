/*
 * Pairs a unit name with its conversion rate and an optional unit index, and sorts so the largest
 * rate comes first.
 */
package com.welbelor.billfactory;

/**
 * 商品的一个单位及其换算率，排序时换算率大的在前
 */
public class RateProperty implements Comparable<RateProperty> {
	private double rate;
	private String unit;
	private int unitindex; // 第几单位

	/**
	 * The unit index stays 0 when this constructor is used.
	 */
	public RateProperty(double rate, String unit) {
		this.rate = rate;
		this.unit = unit;
	}

	public RateProperty(double rate, String unit, int unitindex) {
		this(rate, unit);
		this.unitindex = unitindex;
	}

	public double getRate() {
		return rate;
	}

	public String getUnit() {
		return unit;
	}

	@Override
	public int compareTo(RateProperty another) {
		// The arguments are swapped so sorting is descending: rates 1, 12 and 144 sort as 144, 12,
		// 1.
		return Double.compare(another.rate, rate);
	}
}
