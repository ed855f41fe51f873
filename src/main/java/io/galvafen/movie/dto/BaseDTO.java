package io.galvafen.movie.dto;

/**
 * Paging of a list response: count is the page size asked for, total the size of the whole list.
 */
public class BaseDTO {
    private int count;
    private int total;

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }
}
