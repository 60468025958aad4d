#!/usr/bin/env bash
# Run by Maven at `initialize` with the class path of every AAR dependency (colon separated):
#  - unpacks each AAR and puts its classes.jar and libs/*.jar into target/classes;
#  - mends the AAR resources that Debian's aapt 1 rejects, and generates R for the app and for
#    each library whose R.txt is not empty, plus the resource apk that Robolectric reads;
#  - stages src/main/java and stubs/ less the files in build/excluded.txt into target/staged-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/assets
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

res_args=() packages=()
IFS=':' read -ra AARS <<< "${1:-}"
for aar in "${AARS[@]}"; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aars/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] || continue
            unzip -qo "$jar" -d $T/classes -x 'META-INF/*'
            unzip -qo "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
        done
        if [ -d "$dir/res" ]; then
            # Folders for API 30 and up name resources that framework-res (API 29) lacks.
            find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
                -e 's#@id/#@+id/#g' \
                -e '/android:lStar/d' \
                -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
                -e 's#(<attr name="android:[A-Za-z]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[A-Za-z]*")#<attr \1#g'
        fi
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A $T/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
    ${extra:+--extra-packages "$extra"}
# core 1.7 and up reads android:lStar, which API 29 lacks and which is stripped above: its own lStar
# attr stands in for it.
find $T/generated-sources/r -name R.java -print0 | xargs -0 -r sed -i -E \
    's/^(\s*)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'

# Stage the sources that compile: everything less build/excluded.txt.
rm -rf $T/staged-sources; mkdir -p $T/staged-sources
cp -r src/main/java/. $T/staged-sources/
[ -d stubs ] && cp -r stubs/. $T/staged-sources/
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's#^src/main/java/##' | (cd $T/staged-sources && xargs -r rm -f)
