/*
 * Discover-page fragment that inflates commdity_frament through the data-binding base class,
 * paired with DiscoverViewModel, and returns 0 as its binding variable id.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.databinding.CommdityFramentBinding;

public class CommodityDiscoverFrament extends BaseFragmentImpl<CommdityFramentBinding,DiscoverViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.commdity_frament;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
