/*
 * Turns a comma-separated stream into Country objects, one per non-empty line, and closes the
 * stream afterwards. Any read or parse failure comes out as a RuntimeException.
 */
package com.belberex.socialnetwork.ui.country;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class CountryCSVFile {
    InputStream inputStream;

    public CountryCSVFile(InputStream inputStream){
        this.inputStream = inputStream;
    }

    public ArrayList<Country> read() {
        ArrayList<Country> countryArrayList = new ArrayList<Country>();

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                // Only a truly empty line is skipped. A line of spaces yields one token, so
                // tokens[1] throws and the whole read fails.
                if (!line.equalsIgnoreCase("")) {
                    // Each line: name,code,currency
                    String[] tokens = line.split(",");
                    // So "France,FR,EUR" gives name France, code FR and currency EUR. Columns past
                    // the third are ignored, and fewer than three fail the read.
                    Country country = new Country();
                    country.setCode(tokens[1]);
                    country.setName(tokens[0]);
                    country.setCurrency(tokens[2]);
                    countryArrayList.add(country);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Error in reading CSV file: "+e);
        }finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                throw new RuntimeException("Error while closing input stream: "+e);
            }
        }

        return countryArrayList;
    }
}
