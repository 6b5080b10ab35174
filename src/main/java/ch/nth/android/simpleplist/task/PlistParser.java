package ch.nth.android.simpleplist.task;

import ch.nth.networking.hauler.Parser;
import ch.nth.networking.hauler.toolbox.Transformer;
import ch.nth.simpleplist.parser.DdReader;
import ch.nth.simpleplist.parser.Reader;

import java.io.InputStream;

/**
 * A simple deserializer for the response body.
 * The {@link Transformer} converts the InputStream into a byte array which is read as plist.
 *
 * @param <T> the type to read
 */
public class PlistParser<T> implements Parser<T> {

    private final Class<? extends T> mClazz;

    /**
     * Each parser owns its reader, and create() builds a new parser per call.
     */
    private final Reader mSerializer = new DdReader();


    private PlistParser(Class<? extends T> clazz) {
        // Fails at construction rather than at parse time.
        if (clazz == null) {
            throw new IllegalArgumentException("clazz == null");
        }
        mClazz = clazz;
    }


    public static <T> PlistParser<T> create(Class<? extends T> clazz) {
        return new PlistParser<T>(clazz);
    }


    @Override
    public T parse(InputStream in) throws Exception {
        // The whole body is buffered in memory before the plist is read.
        byte[] data = Transformer.streamToBytes(in);
        return mSerializer.read(mClazz, data);
    }
}
