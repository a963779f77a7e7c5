/*
 * Shows a fixed list of ready-made Views as ViewPager pages. Each page object is the View itself,
 * so instantiateItem adds it to the container, destroyItem removes it, and isViewFromObject only
 * has to compare references.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 视图容器适配器类
 * 
 *
 */
public class ViewPagerAdapter2 extends PagerAdapter {

	// 界面列表
    private List<View> pages;   
    
    public ViewPagerAdapter2(List<View> pages) {   
        this.pages = pages;   
    }
    
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same View instance that instantiateItem added for this position.
		container.removeView(pages.get(position));
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The returned key is the page View itself, which is what isViewFromObject compares
		// against.
		container.addView(pages.get(position));
		return pages.get(position);
	}
	
	@Override
	public int getCount() {
		return pages==null?0:pages.size();
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Reference equality is enough because the key object and the page are the same instance.
		return view==(object);
	}
}
