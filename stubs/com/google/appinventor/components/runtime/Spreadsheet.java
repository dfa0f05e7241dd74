// Stand-in for the Spreadsheet component (its spreadsheet server can't be had here): a spreadsheet is
// a folder named by its SpreadsheetID, each sheet a CSV file in it, under the folder that the system
// property spreadsheet.dir names.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Spreadsheet implements Component {
    private final Form form;
    private String spreadsheetId = "";

    public Spreadsheet(Form form) {
        this.form = form;
    }

    public void SpreadsheetID(String id) {
        spreadsheetId = id;
    }

    /** Reads one column (A, B, … AA …) of a sheet and fires GotColumn with its cells. */
    public void ReadColumn(String sheetName, String column) throws IOException {
        File sheet = new File(System.getProperty("spreadsheet.dir"), spreadsheetId + "/" + sheetName + ".csv");
        int index = 0;
        for (char letter : column.toUpperCase().toCharArray()) {
            index = index * 26 + letter - 'A' + 1;
        }
        List<String> values = new ArrayList<>();
        for (String row : Files.readAllLines(sheet.toPath())) {
            String[] cells = row.split(",", -1);
            values.add(index <= cells.length ? cells[index - 1] : "");
        }
        form.fireEvent(this, "GotColumn", sheetName, column, values, values.size());
    }
}
