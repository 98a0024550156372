/*
 * Immutable holder for one reporting entry: an id, an image value, a heading, and the confirmed,
 * death and recovered counts kept as strings. Every value is set once in the constructor and read
 * back through plain getters, with no checks or conversion.
 */
package org.evlazo.WHOA.screen.home.model;

class NewsReporter {
    private final int id;
    private final int image;
    private final String heading;
    private final String confirmed_cases;
    private final String deaths;
    private final String recovered;

    // constructor
    public NewsReporter(int id, int image, String heading, String confirmed_cases, String deaths, String recovered) {
        this.id = id;
        this.image = image;
        this.heading = heading;
        this.confirmed_cases = confirmed_cases;
        this.deaths = deaths;
        this.recovered = recovered;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getHeading() {
        return heading;
    }

    public String getConfirmed_cases() {
        return confirmed_cases;
    }

    public String getDeaths() {
        return deaths;
    }

    public String getRecovered() {
        return recovered;
    }
}
