#!/usr/bin/env python3
"""Make aapt2-era AAR res/ folders digestible by Debian's aapt (aapt1, API 29).
usage: aarres.py <aars-dir> <out-dir>
For each <aars-dir>/<name>/res it writes <out-dir>/<name>/res with:
  * <id name="x"/>                      -> <item type="id" name="x"/>
  * <macro name="m">V</macro>           -> removed; every @macro/m replaced by V
  * duplicate <attr> inside one <declare-styleable> -> dropped
  * <attr format=.. name="android:x"> -> format dropped; in layouts etc. "@id/x" -> "@+id/x" (forward refs)
  * values-vNN (NN > 29 ... etc.) folders dropped (they only use API 30+ framework resources)
Also writes <out-dir>/packages.txt (colon-separated manifest packages) and <out-dir>/resdirs.txt."""
import os, re, sys, shutil
src, out = sys.argv[1], sys.argv[2]
MAXV = int(os.environ.get('AAPT_MAX_API', '29'))
shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
macros = {}
names = sorted(d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d)))
# pass 1: collect macros
for n in names:
    r = os.path.join(src, n, 'res')
    if not os.path.isdir(r): continue
    for dp, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                t = open(os.path.join(dp, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
def expand(t):
    for _ in range(5):
        t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if t2 == t: break
        t = t2
    return t
def dedupe_styleables(t):
    def fix(m):
        seen = set(); body = m.group(2)
        def one(a):
            nm = a.group(1)
            if nm in seen: return ''
            seen.add(nm); return a.group(0)
        body = re.sub(r'<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', fix, t, flags=re.S)
pk, dirs = [], []
for n in names:
    man = os.path.join(src, n, 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if m and m.group(1) not in pk: pk.append(m.group(1))
    r = os.path.join(src, n, 'res')
    if not os.path.isdir(r) or not os.listdir(r): continue
    for sub in os.listdir(r):
        v = re.search(r'-v(\d+)(?:$|-)', sub)
        if v and int(v.group(1)) > MAXV: continue
        for dp, _, fs in os.walk(os.path.join(r, sub)):
            for f in fs:
                s = os.path.join(dp, f); d = os.path.join(out, n, 'res', os.path.relpath(s, r))
                os.makedirs(os.path.dirname(d), exist_ok=True)
                if f.endswith('.xml'):
                    t = open(s, encoding='utf-8').read()
                    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
                    t = expand(t)
                    if sub.startswith('values'):
                        t = dedupe_styleables(t)
                        # aapt1: a percentage dimen must be declared as a fraction item
                        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                        # aapt1: a unitless dimen must be declared as a float item
                        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
                        # aapt1 refuses a format on a framework attr re-declared in a styleable
                        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
                        t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
                    else:
                        # aapt2 allows forward @id/ references, aapt1 needs @+id/
                        t = re.sub(r'"@id/', '"@+id/', t)
                    open(d, 'w', encoding='utf-8').write(t)
                else:
                    shutil.copyfile(s, d)
    if os.path.isdir(os.path.join(out, n, 'res')): dirs.append(os.path.join(out, n, 'res'))
open(os.path.join(out, 'packages.txt'), 'w').write(':'.join(pk))
open(os.path.join(out, 'resdirs.txt'), 'w').write('\n'.join(dirs))
print(f'{len(dirs)} res dirs, {len(pk)} packages, {len(macros)} macros', file=sys.stderr)
