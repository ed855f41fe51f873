package io.galvafen.movie.entity;

import java.io.Serializable;

/**
 * JSON rating{max,average,min}; only the average is shown.
 */
public class Rating implements Serializable {
    private double average;

    public double getAverage() {
        return average;
    }

    public Rating setAverage(double average) {
        this.average = average;
        return this;
    }
}
