// Stands in for the platform's UI framework: a field whose value is a Date, typed as yyyy-MM-dd.
package com.ralvotra.rcp.control;

public class XDateField extends XTextField {
}
