#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes
# on the class path (target/classes, or target/test-classes for test-scope AARs), links the app's and the AARs'
# resources with Debian's aapt into target/resources.apk and R.java, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$t/classes" "$t/test-classes" "$t/aar"
for scope in main test; do
    dest=$t/classes
    [ "$scope" = test ] && dest=$t/test-classes
    for aar in "$t"/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        d=$t/aar/$(basename "$aar" .aar)
        if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
            rm -rf "$d"
            unzip -q -o "$aar" -d "$d"
            for jar in "$d"/classes.jar "$d"/libs/*.jar; do
                [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
                # Kotlin module files let kotlinc see the top-level functions of Kotlin AARs (core-ktx).
                [ -e "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; }
            done
            if [ -d "$d/res" ]; then
                # aapt 1 rejects a few forms that newer AAR resources use: rewrite them in the unpacked copy.
                find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
                    -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
                    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
            fi
            touch "$d"
        fi
    done
done

# Main-scope AARs with resources, and their packages.
res_args=()
packages=(com.telvavan.yindui com.hjq.shape org.libpag)
aar_res=()
for aar in "$t"/aars/main/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        aar_res+=("$d/res")
    fi
done
# Some AARs use an @+id before the file that defines it: declare every AAR id up front.
ids=$t/aar-ids/res/values
mkdir -p "$ids"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "${aar_res[@]}" | sed 's#^@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$ids/aar_ids.xml"

rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.brarito.guigui' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" -S "$t/aar-ids/res" "${asset_args[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$extra" \
    -F "$t/resources.apk"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.brarito.guigui
PROPS
