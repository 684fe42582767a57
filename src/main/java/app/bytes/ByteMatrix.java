/*
 * Fixed-size grid of byte cells stored as cells[y][x], height rows of width columns; get and set
 * take x before y, and indices outside the grid throw.
 */
package app.bytes;

public final class ByteMatrix {

    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        int hei = height;
        cells = new byte[hei][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * Keeps only the low eight bits of i, so set(0, 0, 300) stores 44.
     */
    public void set(int x, int y, int i) {
        cells[y][x] = (byte) i;
    }

    public void setFlag(int x, int y, boolean dark) {
        cells[y][x] = (byte) (dark ? 1 : 0);
    }

    @Override
    public String toString() {
        // Capacity is two characters per cell plus two; row newlines can make the builder grow.
        StringBuilder result = new StringBuilder((width * 2) * height + 2);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // A 2x1 matrix holding 1 then 0 prints " 1 0" and a newline; any other value, such
                // as 2, prints two spaces.
                switch (cells[y][x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
