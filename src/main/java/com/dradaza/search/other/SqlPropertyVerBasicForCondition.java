/*
 * Base for builders that supply only greenDAO where-conditions: every raw SQL method returns null,
 * so getSql on a subclass yields null.
 */
package com.dradaza.search.other;

/**
 * 针对更插条件语句的
 *
 */
public abstract class SqlPropertyVerBasicForCondition extends SqlPropertyVerBasic{

	@Override
	public String T9FZ() {
		
		return null;
	}

	@Override
	public String T9TY() {
		
		return null;
	}

	@Override
	public String T6() {
		
		return null;
	}

	@Override
	public String T3() {
		
		return null;
	}

	@Override
	public String JC() {
		
		return null;
	}

}
