/*
 * Describes each supported symbol size as an immutable Version row in a fixed table built once
 * when the class loads. forDimensions scans that table for an exact width and height match and is
 * the only public way to obtain a Version. Each instance precomputes its total codeword count from
 * its error-correction block layout at construction. ECBlock and ECBlocks hold that layout, and
 * getEcBlocks exposes it to code in the same package.
 */
package matrix;

import barcode.FormatException;

public final class Version {

    /**
     * Filled by buildVersions during class initialization. The constructor is private and called
     * only from there, so every Version instance is one of these shared table entries.
     */
    private static final Version[] VERSIONS = buildVersions();

    /**
     * Rejects odd column or row counts before searching, since every width and height in the table
     * is even. It then returns the entry whose width equals numColumns and whose height equals
     * numRows. Orientation matters: (8, 18) finds version 25, while (18, 8) matches nothing and
     * throws. A size such as (9, 9) fails on the parity test without scanning.
     */
    public static Version forDimensions(final int numColumns,
                                        final int numRows) throws FormatException {
        if ((numColumns & 0x01) != 0 || (numRows & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }
        // Linear scan over the 48 entries. Every width-and-height pair in the table is distinct,
        // so at most one entry can match.
        for (final Version version : VERSIONS) {
            if (version.width == numColumns && version.height == numRows) {
                return version;
            }
        }
        // Reached by even sizes that are not in the table, for example (10, 12).
        throw FormatException.getFormatInstance();
    }

    /**
     * Each row passes, in order, the version number, width, height, dataWidth, dataHeight and an
     * ECBlocks. That ECBlocks holds the error-correction codewords per block and one or two
     * (count, dataCodewords) groups. Versions 1 to 24 are square and 25 to 48 are rectangular.
     * Only version 24 uses two block groups.
     */
    private static Version[] buildVersions() {
        // @formatter:off
        return new Version[]
            {
                new Version(1, 10, 10, 8, 8, new ECBlocks(5,
                                                          new ECBlock(1, 3))),
                new Version(2, 12, 12, 10, 10, new ECBlocks(7,
                                                            new ECBlock(1, 5))),
                new Version(3, 14, 14, 12, 12, new ECBlocks(10,
                                                            new ECBlock(1, 8))),
                new Version(4, 16, 16, 14, 14, new ECBlocks(12,
                                                            new ECBlock(1, 12))),
                new Version(5, 18, 18, 16, 16, new ECBlocks(14,
                                                            new ECBlock(1, 18))),
                new Version(6, 20, 20, 18, 18, new ECBlocks(18,
                                                            new ECBlock(1, 22))),
                new Version(7, 22, 22, 20, 20, new ECBlocks(20,
                                                            new ECBlock(1, 30))),
                new Version(8, 24, 24, 22, 22, new ECBlocks(24,
                                                            new ECBlock(1, 36))),
                new Version(9, 26, 26, 24, 24, new ECBlocks(28,
                                                            new ECBlock(1, 44))),
                new Version(10, 32, 32, 14, 14, new ECBlocks(36,
                                                             new ECBlock(1, 62))),
                new Version(11, 36, 36, 16, 16, new ECBlocks(42,
                                                             new ECBlock(1, 86))),
                new Version(12, 40, 40, 18, 18, new ECBlocks(48,
                                                             new ECBlock(1, 114))),
                new Version(13, 44, 44, 20, 20, new ECBlocks(56,
                                                             new ECBlock(1, 144))),
                new Version(14, 48, 48, 22, 22, new ECBlocks(68,
                                                             new ECBlock(1, 174))),
                new Version(15, 52, 52, 24, 24, new ECBlocks(42,
                                                             new ECBlock(2, 102))),
                new Version(16, 64, 64, 14, 14, new ECBlocks(56,
                                                             new ECBlock(2, 140))),
                new Version(17, 72, 72, 16, 16, new ECBlocks(36,
                                                             new ECBlock(4, 92))),
                new Version(18, 80, 80, 18, 18, new ECBlocks(48,
                                                             new ECBlock(4, 114))),
                new Version(19, 88, 88, 20, 20, new ECBlocks(56,
                                                             new ECBlock(4, 144))),
                new Version(20, 96, 96, 22, 22, new ECBlocks(68,
                                                             new ECBlock(4, 174))),
                new Version(21, 104, 104, 24, 24, new ECBlocks(56,
                                                               new ECBlock(6, 136))),
                new Version(22, 120, 120, 18, 18, new ECBlocks(68,
                                                               new ECBlock(6, 175))),
                new Version(23, 132, 132, 20, 20, new ECBlocks(62,
                                                               new ECBlock(8, 163))),
                new Version(24, 144, 144, 22, 22, new ECBlocks(62,
                                                               new ECBlock(8, 156),
                                                               new ECBlock(2, 155))),
                new Version(25, 8, 18, 6, 16, new ECBlocks(7,
                                                           new ECBlock(1, 5))),
                new Version(26, 8, 32, 6, 14, new ECBlocks(11,
                                                           new ECBlock(1, 10))),
                new Version(27, 12, 26, 10, 24, new ECBlocks(14,
                                                             new ECBlock(1, 16))),
                new Version(28, 12, 36, 10, 16, new ECBlocks(18,
                                                             new ECBlock(1, 22))),
                new Version(29, 16, 36, 14, 16, new ECBlocks(24,
                                                             new ECBlock(1, 32))),
                new Version(30, 16, 48, 14, 22, new ECBlocks(28,
                                                             new ECBlock(1, 49))),
                new Version(31, 8, 48, 6, 22, new ECBlocks(15,
                                                           new ECBlock(1, 18))),
                new Version(32, 8, 64, 6, 14, new ECBlocks(18,
                                                           new ECBlock(1, 24))),
                new Version(33, 8, 80, 6, 18, new ECBlocks(22,
                                                           new ECBlock(1, 32))),
                new Version(34, 8, 96, 6, 22, new ECBlocks(28,
                                                           new ECBlock(1, 38))),
                new Version(35, 8, 120, 6, 18, new ECBlocks(32,
                                                            new ECBlock(1, 49))),
                new Version(36, 8, 144, 6, 22, new ECBlocks(36,
                                                            new ECBlock(1, 63))),
                new Version(37, 12, 64, 10, 14, new ECBlocks(27,
                                                             new ECBlock(1, 43))),
                new Version(38, 12, 88, 10, 20, new ECBlocks(36,
                                                             new ECBlock(1, 64))),
                new Version(39, 16, 64, 14, 14, new ECBlocks(36,
                                                             new ECBlock(1, 62))),
                new Version(40, 20, 36, 18, 16, new ECBlocks(28,
                                                             new ECBlock(1, 44))),
                new Version(41, 20, 44, 18, 20, new ECBlocks(34,
                                                             new ECBlock(1, 56))),
                new Version(42, 20, 64, 18, 14, new ECBlocks(42,
                                                             new ECBlock(1, 84))),
                new Version(43, 22, 48, 20, 22, new ECBlocks(38,
                                                             new ECBlock(1, 72))),
                new Version(44, 24, 48, 22, 22, new ECBlocks(41,
                                                             new ECBlock(1, 80))),
                new Version(45, 24, 64, 22, 14, new ECBlocks(46,
                                                             new ECBlock(1, 108))),
                new Version(46, 26, 40, 24, 18, new ECBlocks(38,
                                                             new ECBlock(1, 70))),
                new Version(47, 26, 48, 24, 22, new ECBlocks(42,
                                                             new ECBlock(1, 90))),
                new Version(48, 26, 64, 24, 14, new ECBlocks(50,
                                                             new ECBlock(1, 118)))
            };
        // @formatter:on
    }

    /**
     * All fields are final and set once in the constructor, so a Version never changes after the
     * table is built.
     */
    private final int versionNumber;
    private final int width;
    private final int height;
    /**
     * dataWidth and dataHeight are stored as given. Nothing here checks them against width or
     * height.
     */
    private final int dataWidth;
    private final int dataHeight;
    private final ECBlocks ecBlocks;
    /**
     * Derived from the block layout in the constructor, not passed in.
     */
    private final int totalCodewords;

    /**
     * ecBlocks must be non-null and hold non-null blocks, because the total is computed from them
     * here during construction.
     */
    private Version(final int versionNumber,
                    final int width,
                    final int height,
                    final int dataWidth,
                    final int dataHeight,
                    final ECBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.ecBlocks = ecBlocks;

        // Calculate the total number of codewords
        final int ecCodewords = ecBlocks.getEcCodewordsPerBlock();
        final ECBlock[] ecbArray = ecBlocks.getBlocks();
        int total = 0;
        // Each group contributes count × (data codewords + ec codewords), because every block in
        // the group carries its own error-correction codewords. Version 1: 1 × (3 + 5) = 8.
        // Version 24: 8 × (156 + 62) + 2 × (155 + 62) = 1744 + 434 = 2178.
        for (final ECBlock ecBlock : ecbArray) {
            total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
        }
        this.totalCodewords = total;
    }

    public int getDataHeight() {
        return this.dataHeight;
    }

    public int getDataWidth() {
        return this.dataWidth;
    }

    /**
     * Package-private, so only code in the matrix package can read the block layout.
     */
    ECBlocks getEcBlocks() {
        return this.ecBlocks;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getTotalCodewords() {
        return this.totalCodewords;
    }

    public int getVersionNumber() {
        return this.versionNumber;
    }

    /**
     * Returns just the number as text, for example "24".
     */
    @Override
    public String toString() {
        return String.valueOf(this.versionNumber);
    }

    /**
     * One group of same-sized blocks: count blocks, each carrying dataCodewords data codewords.
     * The error-correction count per block lives in the enclosing ECBlocks.
     */
    static final class ECBlock {

        private final int count;
        private final int dataCodewords;

        private ECBlock(final int count,
                        final int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        int getCount() {
            return this.count;
        }

        int getDataCodewords() {
            return this.dataCodewords;
        }

    }

    /**
     * ecCodewordsPerBlock applies to every block in every group. The two constructors cover one or
     * two groups, which is as many as the table uses.
     */
    static final class ECBlocks {

        private final int ecCodewordsPerBlock;
        private final ECBlock[] blocks;

        private ECBlocks(final int ecCodewordsPerBlock,
                         final ECBlock ecBlock) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new ECBlock[]
            {
                ecBlock
            };
        }

        private ECBlocks(final int ecCodewordsPerBlock,
                         final ECBlock ecBlock1,
                         final ECBlock ecBlock2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new ECBlock[]
            {
                ecBlock1,
                ecBlock2
            };
        }

        /**
         * Returns the stored array itself, so any write through it alters the shared table entry.
         */
        ECBlock[] getBlocks() {
            return this.blocks;
        }

        int getEcCodewordsPerBlock() {
            return this.ecCodewordsPerBlock;
        }

    }
}
