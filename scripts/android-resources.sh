#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the androidx and material aars listed in
# target/aars-*.txt, puts their classes into target/classes (test-only aars into target/test-classes),
# and compiles the app's and the libraries' resources with aapt v1 into target/resources.ap_ and
# the R sources under target/generated-sources/aapt. The committed R.java files are kept.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target A=target/aars G=target/generated-sources/aapt
rm -rf "$A" "$G"
mkdir -p "$A/ids/values" "$G" "$T/classes" "$T/test-classes"
runtime=$(tr ':' '\n' < "$T/aars-runtime.txt")
res=() pkgs=()
for aar in $(tr ':' '\n' < "$T/aars-test.txt"); do
    d="$A/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    out="$T/test-classes"
    grep -qxF "$aar" <<< "$runtime" && out="$T/classes"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$d/res" ]; then
        # aapt v1 knows neither <id name=".."/> in values nor format= on android: attributes.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[^>]*format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
        awk '$2 == "id" {print $3}' "$d/R.txt" >> "$A/ids.txt"
    fi
done
# Library layouts use @id/x before any @+id/x: declare every library id up front.
{
    echo '<resources>'
    sort -u "$A/ids.txt" | sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > "$A/ids/values/ids.xml"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$A/ids" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$G" --extra-packages "$extra" -F "$T/resources.ap_"
# The committed R classes are the ones compiled.
(cd src/main/java && find . -name R.java) | while read -r r; do rm -f "$G/$r"; done
