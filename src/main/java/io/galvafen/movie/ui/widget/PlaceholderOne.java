/*
 * Empty package-private class with no fields or methods.
 */
package io.galvafen.movie.ui.widget;

class PlaceholderOne {
}
