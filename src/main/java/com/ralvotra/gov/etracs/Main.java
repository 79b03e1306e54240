/*
 * Loads a properties data file and opens one page bound to its controller: the FAAS approval page
 * when the first argument is "approve", otherwise the series request page.
 */
package com.ralvotra.gov.etracs;

import com.ralvotra.gov.etracs.rpt.municipality.faas.FaasApproveController;
import com.ralvotra.gov.etracs.rpt.municipality.faas.FaasApprovePage;
import com.ralvotra.gov.etracs.rptis.municipality.views.MunicipalityRequestFAASSeriesController;
import com.ralvotra.gov.etracs.rptis.municipality.views.MunicipalityRequestFAASSeriesPage;
import com.ralvotra.rcp.ui.Binder;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/** Starts a page: Main approve|series [data file, rpt.properties by default]. */
public class Main {

    public static void main(String[] args) throws Exception {
        // The optional second argument names the data file, otherwise rpt.properties relative to
        // the working directory; a missing file throws before any page opens.
        File file = new File(args.length > 1 ? args[1] : "rpt.properties");
        Properties data = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            data.load(in);
        }
        if (args[0].equals("approve")) {
            Binder.open(new FaasApprovePage(), new FaasApproveController(data));
        } else {
            // Only this controller gets the file, because its save writes the table back to it.
            Binder.open(new MunicipalityRequestFAASSeriesPage(), new MunicipalityRequestFAASSeriesController(data, file));
        }
    }
}
