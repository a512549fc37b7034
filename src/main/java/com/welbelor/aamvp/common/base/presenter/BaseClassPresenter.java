/*
 * Empty base class with no state or behaviour, extended by HeaderPresenter.
 */
package com.welbelor.aamvp.common.base.presenter;

public class BaseClassPresenter {
}
