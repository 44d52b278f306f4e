#!/usr/bin/env python3
"""Write a slim R.java per AAR package (only the symbols in that AAR's own R.txt, with the app's
final ids from aapt's R.txt), instead of aapt --extra-packages' full copy of every id per package.
usage: slimr.py <app R.txt> <out-dir> <aar-dir>...   (each aar-dir holds AndroidManifest.xml and R.txt)"""
import os, re, sys
app_rtxt, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
vals = {}   # (type, name) -> (javatype, value)
for line in open(app_rtxt):
    parts = line.rstrip('\n').split(' ', 3)
    if len(parts) == 4: vals[(parts[1], parts[2])] = (parts[0], parts[3])
bypkg = {}
skip = set(os.environ.get('SLIMR_SKIP', '').split())
for d in aars:
    man, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)): continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    s = bypkg.setdefault(pkg, set())
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4: s.add((parts[1], parts[2]))
n = 0
for pkg, syms in bypkg.items():
    if pkg in skip: continue
    bytype = {}
    for t, nm in sorted(syms):
        if (t, nm) in vals: bytype.setdefault(t, []).append(nm)
    if not bytype: continue
    lines = [f'package {pkg};', '', 'public final class R {']
    for t in sorted(bytype):
        lines.append(f'  public static final class {t} {{')
        for nm in bytype[t]:
            jt, v = vals[(t, nm)]
            lines.append(f'    public static final {jt} {nm} = {v};' if jt == 'int' else f'    public static final int[] {nm} = {v};')
        lines.append('  }')
    lines.append('}')
    p = os.path.join(out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').write('\n'.join(lines) + '\n'); n += 1
print(f'slimr: {n} library R classes', file=sys.stderr)
