package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import androidx.fragment.app.Fragment;

/**
 * 查车分类页面基类。每个检测分类(灯光、玻璃、发动机...)在创建视图时用 setTitle 报出自己的分类名。
 */
public class BaseFragment extends Fragment {

    /**
     * 当前分类名
     */
    String title;

    /**
     * Keeps the section name and hands it to the host activity as its title.
     */
    public void setTitle(String title) {
        this.title = title;
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }
}
