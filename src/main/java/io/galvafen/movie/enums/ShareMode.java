/*
 * Share modes handed to ShareDialog by ShareUtils.showShareDialog and shareIfGranted.
 */
package io.galvafen.movie.enums;

public enum ShareMode {
    APPSHARE,
    MOVIESHARE,
    REVIEWSHARE;
}
