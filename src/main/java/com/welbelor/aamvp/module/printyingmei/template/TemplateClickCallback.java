/*
 * Receives the template that the user tapped in a template row.
 */
package com.welbelor.aamvp.module.printyingmei.template;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;

public interface TemplateClickCallback {
    void onClick(TemplatePrintBean bean);
}
