// Stands in for the platform's UI framework.
package com.ralvotra.rcp.ui.annotations;

public @interface StyleSheet {
}
