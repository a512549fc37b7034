/*
 * List adapter for BothBean rows. It keeps the list it passes to the base class, and initHolder
 * builds each BothHolder over that same list, so getItem and the holder's bindData read one shared
 * list by position.
 */
package com.welbelor.aamvp.module.storageproductinfo.adapter;

import android.content.Context;

import com.welbelor.aamvp.bean.storage.distribution.BothBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class BothAdapter extends BaseAdapter {
  private List<BothBean> beanList;

  public BothAdapter(Context context, List<BothBean> list) {
    super(context, list);

    beanList = list;
  }

  @Override
  public Object getItem(int position) {
    return beanList.get(position);
  }

  @Override
  public BaseHolder initHolder() {
    return new BothHolder(context, beanList);
  }
}
