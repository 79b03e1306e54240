// Stands in for the platform's UI framework: a field whose value is an Integer.
package com.ralvotra.rcp.control;

public class XIntegerField extends XTextField {
}
