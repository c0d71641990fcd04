/*
 * Wraps one list of templates behind a getter only; it returns null if never set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ActivityTemplates {

    private List<ActivityListTemplates> TemplateList;

    public List<ActivityListTemplates> getTemplateList() {
        return TemplateList;
    }
}
