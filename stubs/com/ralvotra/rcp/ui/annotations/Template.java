// Stands in for the platform's UI framework.
package com.ralvotra.rcp.ui.annotations;

import java.awt.Container;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Template {
    Class<? extends Container> value();
}
