/*
 * Runs the series request page against a temporary copy of the data file, so saves never touch the
 * shared one, and reloads that copy to see what save wrote. Each test starts with a requested
 * count of 5 already typed. One test saves with a requester and checks the advanced counter and
 * the stored request; the other checks that save without a requester is refused and the file keeps
 * its counter.
 */
package com.ralvotra.gov.etracs.rptis.municipality.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralvotra.rcp.ui.Binder;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import javax.swing.JTextField;

import org.junit.Test;

public class MunicipalityRequestFAASSeriesPageTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own temporary file
     * and freshly copied data.
     */
    private final File file = File.createTempFile("rpt", ".properties");
    private final Binder binder;

    public MunicipalityRequestFAASSeriesPageTest() throws Exception {
        // REPLACE_EXISTING is needed because createTempFile has already created the empty file.
        Files.copy(new File("stubs/rpt.properties").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        binder = new Binder(new MunicipalityRequestFAASSeriesPage(), new MunicipalityRequestFAASSeriesController(load(), file));
        // Typed here so both tests start with a count of 5, giving the range 1 - 5 from a next
        // series of 1.
        type("entity.requestedcount", "5");
    }

    private Properties load() throws Exception {
        Properties data = new Properties();
        // Read fresh on each call, so it shows only what save has written to disk, not the
        // controller's table in memory.
        data.load(new FileInputStream(file));
        return data;
    }

    private JTextField field(String name) {
        return (JTextField) binder.find(name);
    }

    private void type(String name, String text) {
        field(name).setText(text);
        field(name).postActionEvent();
    }

    @Test
    public void savesRequestedSeriesAndMovesNextSeriesOn() throws Exception {
        // The next series shown comes from series.next in the copied file.
        assertEquals("1", field("series.nextseries").getText());
        assertEquals("1 - 5", field("seriesRange").getText());
        type("entity.requestedby.name", "Ana Reyes");
        // save runs on the controller and the controls are refreshed, so nextseries now shows 1 +
        // 5 = 6.
        binder.action("save");
        assertEquals("6", field("series.nextseries").getText());
        Properties saved = load();
        assertEquals("6", saved.getProperty("series.next"));
        // The request is keyed by the block's first number and stores the range and the
        // requester's name joined by |.
        assertEquals("1 - 5|Ana Reyes", saved.getProperty("request.1"));
    }

    @Test
    public void saveWithoutRequesterIsRefused() throws Exception {
        try {
            // No requester name was typed, so the required-field check throws before save runs.
            binder.action("save");
            fail();
        } catch (IllegalStateException e) {
            // The message is the required field's caption followed by " is required".
            assertEquals("Requested By is required", e.getMessage());
        }
        assertEquals("1", field("series.nextseries").getText());
        // The file still holds 1; this also requires the data file to define series.next, since a
        // missing key would read null here.
        assertEquals("1", load().getProperty("series.next"));
    }
}
