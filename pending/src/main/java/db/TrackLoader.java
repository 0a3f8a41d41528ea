/*
 * Builds a TrackList from an MP4 data source: each track box under the movie box becomes an
 * EncryptedTrack when its scheme-type box reports cenc or cbc1, otherwise a PlainTrack, and the
 * movie header's matrix is then copied onto the list. readTracksFromFile wraps a path in b_2 and
 * delegates to readTracks.
 */
package db;

import cb.EncryptedTrack;
import cb.PlainTrack;
import cb.TrackList;

import com.coremedia.iso.boxes.SchemeTypeBox;
import com.coremedia.iso.boxes.TrackBox;

import java.io.File;
import java.io.IOException;

import lb.BoxPath;

public class TrackLoader {

    public static TrackList readTracks(com.googlecode.mp4parser.a_2 dataSource) throws IOException {

        z4.Mp4File isoFile = new z4.Mp4File(dataSource);

        TrackList tracklist = new TrackList();
        for (TrackBox trackB : isoFile.getMovieBox().getBoxes(TrackBox.class)) {

            // A null result, meaning no box exists at this path, sends the track to the plain
            // branch.
            SchemeTypeBox sinf = (SchemeTypeBox) BoxPath.findBox(trackB,
                    "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");

            if (sinf != null
                    && (sinf.getSchemeType().equals("cenc") || sinf
                    .getSchemeType().equals("cbc1"))) {
                // Track names join the source's toString with the track id, e.g. source "a.mp4"
                // and id 2 give "a.mp4[2]".
                tracklist.addTrack(new EncryptedTrack(dataSource.toString()
                        + "[" + trackB.getTrackHeaderBox().getTrackId() + "]", trackB));
            } else {
                tracklist.addTrack(new PlainTrack(dataSource.toString()
                        + "[" + trackB.getTrackHeaderBox().getTrackId() + "]", trackB));
            }
        }
        tracklist.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());

        return tracklist;
    }

    public static TrackList readTracksFromFile(String filename)
            throws IOException {
        return readTracks(new com.googlecode.mp4parser.b_2(new File(filename)));
    }
}
