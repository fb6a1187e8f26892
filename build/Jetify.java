import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Build step (run by android-build.sh): rewrites the old support-library class names in the
 * constant pools of the given class files to their androidx names, in place, so that a library
 * built on the support library (caldroid) links against androidx. CaldroidFragment.onDetach also
 * nulls Fragment.mChildFragmentManager by reflection (a support-library workaround), which makes
 * androidx's detach throw: that name becomes mLayoutInflater, a field androidx clears on detach.
 */
public class Jetify {
    private static final Map<String, String> NAMES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "mChildFragmentManager", "mLayoutInflater");

    public static void main(String[] args) throws IOException {
        for (String file : args) {
            Path path = Path.of(file);
            Files.write(path, rewrite(Files.readAllBytes(path)));
        }
    }

    private static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    String value = in.readUTF();
                    for (Map.Entry<String, String> name : NAMES.entrySet()) {
                        value = value.replace(name.getKey(), name.getValue());
                    }
                    out.writeUTF(value);
                    break;
                case 7: case 8: case 16: case 19: case 20: // Class, String, MethodType, Module, Package
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15: // MethodHandle
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 5: case 6: // Long, Double take two slots
                    out.writeLong(in.readLong());
                    i++;
                    break;
                default: // Integer, Float, refs, NameAndType, (Invoke)Dynamic: four bytes
                    out.writeInt(in.readInt());
            }
        }
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }
}
