package app.strings;

public class StringDecoder {
    private static final String[] glyphChunks = {
            ""
    };
    
    private static final String[] indexChunks = {
            "",
            "",
            ""
    };
    
    private static final String[] offsetChunks = {
            ""
    };

    /**
     * Builds the string at the given index. Its start and end offsets are read as
     * pairs of chars from the offset table; each position in that range maps
     * through the index table to a char in the glyph table.
     */
    public static String decode(int index) {
        int offsetChunkIndex0 = index / 4096;
        int offsetChunkPos0 = index % 4096;
        int offsetChunkIndex1 = (index + 1) / 4096;
        int offsetChunkPos1 = (index + 1) % 4096;
        
        String offsetChunk0 = offsetChunks[offsetChunkIndex0];
        String offsetChunk1 = offsetChunks[offsetChunkIndex1];
        int start = ((int) offsetChunk0.charAt(2 * offsetChunkPos0)) |
                (((int) offsetChunk0.charAt(2 * offsetChunkPos0 + 1)) << 16);
        int end = ((int) offsetChunk1.charAt(2 * offsetChunkPos1)) |
                (((int) offsetChunk1.charAt(2 * offsetChunkPos1 + 1)) << 16);

        int len = end - start;

        char[] str = new char[len];
        for (int i = 0; i < len; i++) {
            int s0 = start + i;
            int indexChunkIndex = s0 / 8192;
            int indexChunkPos = s0 % 8192;
            String indexChunk = indexChunks[indexChunkIndex];
            int glyphIndex = (int) indexChunk.charAt(indexChunkPos);
            int glyphChunkIndex = glyphIndex / 8192;
            int glyphChunkPos = glyphIndex % 8192;
            String glyphChunk = glyphChunks[glyphChunkIndex];
            str[i] = glyphChunk.charAt(glyphChunkPos);
        }
        return new String(str);
    }
}
