package io.galvafen.movie.dto;

import io.galvafen.movie.entity.Photo;

import java.util.List;

/**
 * One page of photos of a subject or a celebrity.
 */
public class PhotoDTO extends BaseDTO {
    private List<Photo> photos;

    public List<Photo> getPhotos() {
        return photos;
    }
}
