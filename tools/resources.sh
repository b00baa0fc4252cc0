#!/usr/bin/env bash
# Resource build with Debian's aapt v1 (facts in BUILD.md), run by Maven in generate-resources:
# unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes,
# links the app's res and theirs into target/pkdx.ap_ (the resource apk that Robolectric reads)
# and compiles the libraries' R classes. com.dalbenor.pkdx.R is checked in and not generated.
set -euo pipefail
T=target
rm -rf $T/aar $T/r $T/ids
mkdir -p $T/classes $T/r $T/ids/values
dirs=(src/main/res)
packages=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  package=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # androidx.recyclerview.R is checked in with the ids that public.xml pins.
  if [ -s "$d/R.txt" ] && [ "$package" != androidx.recyclerview ]; then packages+=("$package"); fi
  if [ -d "$d/res" ]; then
    # aapt2's forms that aapt v1 does not read.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    dirs+=("$d/res")
  fi
done
# Every id that a layout or value names, declared once, since material names some before it
# defines them.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "${dirs[@]}" | sed 's/.*\///' | sort -u \
    | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > $T/ids/values/ids.xml
overlays=()
for d in "${dirs[@]}" $T/ids; do overlays+=(-S "$d"); done
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${overlays[@]}" \
  -F $T/pkdx.ap_ -J $T/r --custom-package "${packages[0]}" --extra-packages "$extra"
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r -name R.java)
