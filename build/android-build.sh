#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): puts each AAR's classes on the class
# path, links the app's and the AARs' resources with Debian's aapt into the resource APK that
# Robolectric loads, writes the R classes (the app's, ru.pelraro.ads and each AAR's package)
# and Robolectric's test_config.properties.  Usage: android-build.sh TARGET_DIR
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
rsrc=$target/generated-sources/r
rm -rf "$aars" "$rsrc"
mkdir -p "$aars" "$rsrc" "$target/classes" "$target/test-classes"

read_list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_list=$(read_list "$target/aars-main.txt")
test_list=$(comm -13 <(echo "$main_list" | sort) <(read_list "$target/aars-test.txt" | sort))

# Unpacks an AAR, copies its classes (and libs/*.jar) into $2, keeping kotlin_module files
# under a name of their own.
unpack() {
  local aar=$1 classes=$2 name
  name=$(basename "$aar" .aar)
  mkdir -p "$aars/$name"
  unzip -qo "$aar" -d "$aars/$name"
  for jar in "$aars/$name/classes.jar" "$aars/$name"/libs/*.jar; do
    [ -f "$jar" ] || continue
    local tmp=$aars/$name/.classes
    rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -qo "$jar" -d "$tmp"; rm -f "$tmp/META-INF/MANIFEST.MF"
    # A library built on the old support library (not androidx itself) gets the androidx names.
    if [[ $aar != */androidx/* ]]; then
      { grep -rlZ --include='*.class' 'android/support/' "$tmp" || true; } | xargs -0 -r java "$base/build/Jetify.java"
    fi
    for m in "$tmp"/META-INF/*.kotlin_module; do
      [ -f "$m" ] && mv "$m" "$tmp/META-INF/$name-$(basename "$m")"
    done
    cp -r "$tmp"/. "$classes"/
    rm -rf "$tmp"
  done
}

res_args=()
for aar in $main_list; do
  unpack "$aar" "$target/classes"
  name=$(basename "$aar" .aar)
  if [ -d "$aars/$name/res" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand.
    find "$aars/$name/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$aars/$name/res")
  fi
done
for aar in $test_list; do
  unpack "$aar" "$target/test-classes"
done

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" --extra-packages ru.pelraro.ads \
  -J "$rsrc" -F "$target/resources.ap_" --output-text-symbols "$target"

# One R class for each AAR package, with the ids of the linked app.
for dir in "$aars"/*/; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "$rsrc/${pkg//.//}/R.java" ] || continue
  mkdir -p "$rsrc/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; app[key] = $0; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    { key = $2 " " $3; if (!(key in app)) next; split(app[key], f, " ");
      types[$2] = types[$2] "    public static final " f[1] " " f[3] " = " substr(app[key], index(app[key], f[3]) + length(f[3]) + 1) ";\n" }
    END { for (t in types) print "  public static final class " t " {\n" types[t] "  }"; print "}" }
  ' "$target/R.txt" "$dir/R.txt" | sed 's/= {/= new int[] {/' > "$rsrc/${pkg//.//}/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.my.mail
PROPS
